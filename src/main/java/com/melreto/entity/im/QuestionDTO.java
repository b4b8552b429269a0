/*
 * Parcelable holder for one auto-reply question: a long id, the question text and an int sort
 * value. writeToParcel writes them as long, string, int. Both the Parcel constructor and
 * readFromParcel read them back in that same order, and CREATOR relies on that order when Android
 * rebuilds the object.
 */
package com.melreto.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionDTO implements Parcelable {
    private long storeAutoReplyId;
    /**
     * 问题
     */
    private String question;
    /**
     * 排序
     */
    private int sort;

    public long getStoreAutoReplyId() {
        return storeAutoReplyId;
    }

    public void setStoreAutoReplyId(long storeAutoReplyId) {
        this.storeAutoReplyId = storeAutoReplyId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "QuestionDTO{" +
                "storeAutoReplyId=" + storeAutoReplyId +
                ", question='" + question + '\'' +
                ", sort=" + sort +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match both readers exactly; reordering or adding a field on one
     * side only shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.storeAutoReplyId);
        dest.writeString(this.question);
        dest.writeInt(this.sort);
    }

    /**
     * Refills an existing instance from a parcel instead of creating a new one, overwriting all
     * three fields.
     */
    public void readFromParcel(Parcel source) {
        this.storeAutoReplyId = source.readLong();
        this.question = source.readString();
        this.sort = source.readInt();
    }

    public QuestionDTO() {
    }

    protected QuestionDTO(Parcel in) {
        this.storeAutoReplyId = in.readLong();
        this.question = in.readString();
        this.sort = in.readInt();
    }

    public static final Creator<QuestionDTO> CREATOR = new Creator<QuestionDTO>() {
        @Override
        public QuestionDTO createFromParcel(Parcel source) {
            return new QuestionDTO(source);
        }

        @Override
        public QuestionDTO[] newArray(int size) {
            return new QuestionDTO[size];
        }
    };
}
