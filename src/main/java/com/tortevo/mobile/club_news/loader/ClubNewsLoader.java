package com.tortevo.mobile.club_news.loader;

public class ClubNewsLoader {
}
