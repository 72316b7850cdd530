package com.tortevo.mobile.club_news.ui;

public class ClubNewsWebActivity {
}
