/*
 * Data holder for one reply, with getters and setters only and no checks. The adapter passes it as
 * is to its reply-tap and reply-like callbacks.
 */
package com.example.comment.bean;

/**
 * A reply under a top-level comment; replayMemberNickname is the member replied to, if any, and
 * position the index of the top-level comment in the list.
 */
public class SecondLevelBean {
    private String id;
    private String memberNickname;
    private String memberIcon;
    /**
     * Holds the replied-to member's name as its own field, separate from memberNickname, which is
     * the author of this reply.
     */
    private String replayMemberNickname;
    private String content;
    private String createTime;
    /**
     * Stored as given with no range check. Whoever handles a like tap sets the new count itself.
     */
    private int likeCount;
    /**
     * This is the top-level comment's index, not the reply's own place among its siblings.
     */
    private int position;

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

    public String getReplayMemberNickname() {
        return replayMemberNickname;
    }

    public void setReplayMemberNickname(String replayMemberNickname) {
        this.replayMemberNickname = replayMemberNickname;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
