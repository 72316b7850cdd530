package com.tortevo.mobile.advanced_referrals.share_link.usecases;

public interface IShareLinkUseCase {
}
