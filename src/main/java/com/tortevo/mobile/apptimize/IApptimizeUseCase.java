package com.tortevo.mobile.apptimize;

/**
 * The A/B testing service, as screens receive it.
 */
public interface IApptimizeUseCase {
}
