/*
 * Data holder for one top-level comment, read by the comment list when it draws a row. Each field
 * is reached through its getter and setter, with no checks. getList and setList share one mutable
 * reply list, so replies added through getList are in place at the next bind.
 */
package com.example.comment.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level comment with the replies loaded so far; totalCount is the number of its replies in
 * all, so a "more" row shows while fewer are loaded.
 */
public class FirstLevelBean {
    private String id;
    private String memberNickname;
    private String memberIcon;
    private String content;
    private String createTime;
    private int likeCount;
    private int isReplay;
    /**
     * Compared with getList().size(): 2 replies loaded out of 5 shows the more row, and 5 of 5
     * does not.
     */
    private int totalCount;
    private int position;
    /**
     * Starts empty, so a new comment has no replies and, with totalCount 0, no more row (0 < 0 is
     * false).
     */
    private List<SecondLevelBean> list = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsReplay() {
        return isReplay;
    }

    public void setIsReplay(int isReplay) {
        this.isReplay = isReplay;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Never null: the presenter adds loaded replies to this list.
     */
    public List<SecondLevelBean> getList() {
        // setList may store null. The getter then swaps in a new empty list, so callers can add to
        // it or size it without a null check.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through getList.
     */
    public void setList(List<SecondLevelBean> list) {
        this.list = list;
    }
}
