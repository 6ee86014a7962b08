/*
 * Holds one video feed entry as a plain data object whose public fields Gson fills by name when
 * arrayTiktokBeanFromData parses a JSON array. Most string getters return an empty string for
 * null, and most string setters store an empty string for null, so callers can bind values without
 * null checks. getAuthorImgUrl and getVideoPlayUrl also put a string from the default MMKV store
 * in front of the stored path. equals and hashCode work on the raw fields, so they can tell apart
 * beans whose getters return the same values.
 */
package com.example.tiktok;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implementing LiveEvent lets an instance be posted through LiveEventBus, and Serializable lets it
 * go through Java serialization, such as an Intent extra; any field added later must also be
 * serializable.
 */
public class TiktokBean implements LiveEvent, Serializable {


    /**
     * Gson sets these public fields by reflection and does not call the setters, so after parsing
     * any string field can still be null. Each field name is the JSON key it is read from, so
     * renaming a field changes what gets parsed.
     */
    public String authorContent;
    public String id;
    public String memberId;
    public String authorImgUrl;
    public String authorName;
    public String authorSex;
    public String coverImgUrl;
    public String createTime;
    public String dynamicCover;
    public String filterMusicNameStr;
    public String filterTitleStr;
    public String filterUserNameStr;
    /**
     * Nothing here keeps this text in step with likeCount; setLikeCount changes only the int.
     */
    public String formatLikeCountStr;
    public String formatPlayCountStr;
    public String formatTimeStr;
    /**
     * The int fields stay 0 when the JSON has no matching key.
     */
    public int likeCount;
    public int isLike;
    public int commentCount;
    public String musicAuthorName;
    public String musicImgUrl;
    public String musicName;
    public String title;
    public String type;
    public String videoDownloadUrl;
    public String videoHeight;
    public String videoPlayUrl;
    public String videoWidth;
    /**
     * A separate field from videoDownloadUrl, read from its own JSON key, with no null guard; it
     * is the only field left out of equals and hashCode.
     */
    public String videoDowmloadUrl;

    public String getVideoDowmloadUrl() {
        return videoDowmloadUrl;
    }

    /**
     * Returns this so calls can be chained; every other setter returns void.
     */
    public TiktokBean setVideoDowmloadUrl(String videoDowmloadUrl) {
        this.videoDowmloadUrl = videoDowmloadUrl;
        return this;
    }

    public String getAuthorContent() {
        return authorContent==null?"":authorContent;
    }

    /**
     * Unlike most string setters, this keeps null as null, though getAuthorContent still returns
     * an empty string for it.
     */
    public void setAuthorContent(String authorContent) {
        this.authorContent = authorContent;
    }

    /**
     * The anonymous TypeToken subclass records the full generic type ArrayList<TiktokBean> at run
     * time, which a plain class literal cannot do because of erasure. Malformed JSON makes Gson
     * throw JsonSyntaxException.
     */
    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<TiktokBean>>() {}.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getId() {
        return id==null?"":id;
    }

    /**
     * Keeps null as is, as setMemberId also does.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId==null?"":memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getIsLike() {
        return isLike;
    }


    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getAuthorImgUrl() {
        // Puts the string stored in the default MMKV under KEY_FILE_IP directly in front of the
        // stored path, with no separator. For example, prefix "P" and path "a/b.jpg" give
        // "Pa/b.jpg". The prefix is read on every call, so a new stored value takes effect at
        // once. MMKV must be initialized first.
        return authorImgUrl==null?"": MMKV.defaultMMKV().decodeString("KEY_FILE_IP")+authorImgUrl;
    }

    public void setAuthorImgUrl(String authorImgUrl) {
        // Null is stored as an empty string, so getAuthorImgUrl then returns only the prefix, not
        // an empty string.
        this.authorImgUrl = authorImgUrl==null?"":authorImgUrl;
    }

    public String getAuthorName() {
        return authorName==null?"":authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName==null?"":authorName;
    }

    public String getAuthorSex() {
        return authorSex==null?"":authorSex;
    }

    public void setAuthorSex(String authorSex) {
        this.authorSex = authorSex==null?"":authorSex;
    }

    public String getCoverImgUrl() {
        return coverImgUrl==null?"":coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl==null?"":coverImgUrl;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime==null?"":createTime;
    }


    public String getDynamicCover() {
        return dynamicCover==null?"":dynamicCover;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover==null?"":dynamicCover;
    }

    public String getFilterMusicNameStr() {
        return filterMusicNameStr==null?"":filterMusicNameStr;
    }

    public void setFilterMusicNameStr(String filterMusicNameStr) {
        this.filterMusicNameStr = filterMusicNameStr==null?"":filterMusicNameStr;
    }

    public String getFilterTitleStr() {
        return filterTitleStr==null?"":filterTitleStr;
    }

    public void setFilterTitleStr(String filterTitleStr) {
        this.filterTitleStr = filterTitleStr==null?"":filterTitleStr;
    }

    public String getFilterUserNameStr() {
        return filterUserNameStr==null?"":filterUserNameStr;
    }

    public void setFilterUserNameStr(String filterUserNameStr) {
        this.filterUserNameStr = filterUserNameStr==null?"":filterUserNameStr;
    }

    public String getFormatLikeCountStr() {
        return formatLikeCountStr==null?"":formatLikeCountStr;
    }

    public void setFormatLikeCountStr(String formatLikeCountStr) {
        this.formatLikeCountStr = formatLikeCountStr==null?"":formatLikeCountStr;
    }

    public String getFormatPlayCountStr() {
        return formatPlayCountStr==null?"":formatPlayCountStr;
    }

    public void setFormatPlayCountStr(String formatPlayCountStr) {
        this.formatPlayCountStr = formatPlayCountStr==null?"":formatPlayCountStr;
    }

    public String getFormatTimeStr() {
        return formatTimeStr==null?"":formatTimeStr;
    }

    public void setFormatTimeStr(String formatTimeStr) {
        this.formatTimeStr = formatTimeStr==null?"":formatTimeStr;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getMusicAuthorName() {
        return musicAuthorName==null?"":musicAuthorName;
    }

    public void setMusicAuthorName(String musicAuthorName) {
        this.musicAuthorName = musicAuthorName==null?"":musicAuthorName;
    }

    public String getMusicImgUrl() {
        return musicImgUrl==null?"":musicImgUrl;
    }

    public void setMusicImgUrl(String musicImgUrl) {
        this.musicImgUrl = musicImgUrl==null?"":musicImgUrl;
    }

    public String getMusicName() {
        return musicName==null?"":musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName==null?"":musicName;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title==null?"":title;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type==null?"":type;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl==null?"":videoDownloadUrl;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl==null?"":videoDownloadUrl;
    }

    public String getVideoHeight() {
        return videoHeight==null?"":videoHeight;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight==null?"":videoHeight;
    }

    public String getVideoPlayUrl() {
        // Same prefixing as getAuthorImgUrl; TiktokPresenter.startPlay hands this full address to
        // the preload manager.
        return videoPlayUrl==null?"": MMKV.defaultMMKV().decodeString("KEY_FILE_IP")+videoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        // A null argument makes getVideoPlayUrl return only the prefix.
        this.videoPlayUrl = videoPlayUrl==null?"":videoPlayUrl;
    }

    public String getVideoWidth() {
        return videoWidth==null?"":videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth==null?"":videoWidth;
    }

    public int isLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TiktokBean that = (TiktokBean) o;
        // Compares the stored fields, not the getter results. For example, a parsed bean whose
        // authorName is null is not equal to a copy after setAuthorName(null), which stores an
        // empty string. The image and play paths are compared without their prefix.
        return likeCount == that.likeCount && isLike == that.isLike && commentCount == that.commentCount && Objects.equals(id, that.id) && Objects.equals(memberId, that.memberId) && Objects.equals(authorImgUrl, that.authorImgUrl) && Objects.equals(authorName, that.authorName) && Objects.equals(authorContent, that.authorContent) && Objects.equals(authorSex, that.authorSex) && Objects.equals(coverImgUrl, that.coverImgUrl) && Objects.equals(createTime, that.createTime) && Objects.equals(dynamicCover, that.dynamicCover) && Objects.equals(filterMusicNameStr, that.filterMusicNameStr) && Objects.equals(filterTitleStr, that.filterTitleStr) && Objects.equals(filterUserNameStr, that.filterUserNameStr) && Objects.equals(formatLikeCountStr, that.formatLikeCountStr) && Objects.equals(formatPlayCountStr, that.formatPlayCountStr) && Objects.equals(formatTimeStr, that.formatTimeStr) && Objects.equals(musicAuthorName, that.musicAuthorName) && Objects.equals(musicImgUrl, that.musicImgUrl) && Objects.equals(musicName, that.musicName) && Objects.equals(title, that.title) && Objects.equals(type, that.type) && Objects.equals(videoDownloadUrl, that.videoDownloadUrl) && Objects.equals(videoHeight, that.videoHeight) && Objects.equals(videoPlayUrl, that.videoPlayUrl) && Objects.equals(videoWidth, that.videoWidth);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal beans hash alike. Every field can
        // change, so changing one while the bean is in a HashSet or is a HashMap key makes it
        // impossible to find.
        return Objects.hash(id, memberId, authorImgUrl, authorName, authorContent, authorSex, coverImgUrl, createTime, dynamicCover, filterMusicNameStr, filterTitleStr, filterUserNameStr, formatLikeCountStr, formatPlayCountStr, formatTimeStr, likeCount, isLike, commentCount, musicAuthorName, musicImgUrl, musicName, title, type, videoDownloadUrl, videoHeight, videoPlayUrl, videoWidth);
    }
}
