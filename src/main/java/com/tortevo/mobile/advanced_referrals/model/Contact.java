package com.tortevo.mobile.advanced_referrals.model;

public class Contact {
}
