package com.tortevo.mobile.chekin.usecases;

/**
 * When the barcode screen records its display time.
 */
public interface IBarcodeDisplayingRulesUseCase {

    boolean shouldUpdateBarcodeCheckInTime();
}
