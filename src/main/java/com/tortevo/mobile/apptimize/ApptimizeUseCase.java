package com.tortevo.mobile.apptimize;

/**
 * Stand-in for the Apptimize A/B testing service, which is not part of this build: it runs no
 * experiments, so every screen shows its default variant.
 */
public class ApptimizeUseCase implements IApptimizeUseCase {
}
