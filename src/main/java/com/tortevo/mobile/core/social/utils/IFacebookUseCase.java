package com.tortevo.mobile.core.social.utils;

public interface IFacebookUseCase {
}
