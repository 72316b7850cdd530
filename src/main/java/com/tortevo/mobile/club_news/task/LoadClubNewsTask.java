package com.tortevo.mobile.club_news.task;

public class LoadClubNewsTask {
}
