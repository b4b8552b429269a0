/*
 * Pairs a study id with a name as plain strings, with no checks, and both start null.
 */
package com.melreto.entity.main.study;

public class StudyRankingDTO {
    private String studyId;
    private String name;

    public String getStudyId() {
        return studyId;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
