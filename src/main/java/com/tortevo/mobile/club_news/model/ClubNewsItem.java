package com.tortevo.mobile.club_news.model;

/**
 * One item of the club's news: its page, and the period it is active in, in milliseconds; an end
 * of 0 means that it does not end.
 */
public class ClubNewsItem {

    private Long id;
    private String title;
    private String url;
    private long startDate;
    private long endDate;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
