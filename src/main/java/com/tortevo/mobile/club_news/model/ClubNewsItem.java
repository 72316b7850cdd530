package com.tortevo.mobile.club_news.model;

public class ClubNewsItem {
}
