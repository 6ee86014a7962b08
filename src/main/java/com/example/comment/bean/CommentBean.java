package com.example.comment.bean;

/**
 * A comment being written in the input dialog: status "1" is a new top-level comment, "2" a reply
 * to the top-level comment with the given id; position is that comment's index in the list (-1
 * for a new top-level comment).
 */
public class CommentBean {
    private String memberNickname;
    private String id;
    /**
     * A String: compare with "1" or "2", not as a number.
     */
    private String status;
    /**
     * -1 when status is "1".
     */
    private int position;
    private String content;
    private String replayMemberNickname;

    /**
     * content and replayMemberNickname stay null until set.
     */
    public CommentBean(String memberNickname, String id, String status, int position) {
        this.memberNickname = memberNickname;
        this.id = id;
        this.status = status;
        this.position = position;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplayMemberNickname() {
        return replayMemberNickname;
    }

    public void setReplayMemberNickname(String replayMemberNickname) {
        this.replayMemberNickname = replayMemberNickname;
    }
}
