package com.tortevo.mobile.club_news.ui.adapter;

public class ClubNewsAdapter {
}
