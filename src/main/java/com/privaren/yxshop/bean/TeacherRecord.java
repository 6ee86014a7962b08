package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the teacher list.
 */
public class TeacherRecord {
    private List<TeacherBean> records;

    /**
     * Never null: a missing records field becomes an empty list that is kept on the object.
     */
    public List<TeacherBean> getRecords() {
        if (records == null) records = new ArrayList<>();
        return records;
    }
}
