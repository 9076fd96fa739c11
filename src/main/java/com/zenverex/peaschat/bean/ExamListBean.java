/*
 * Holds one question, its answer strings, an int correct answer and a delete flag, plus a
 * chooseIndex set locally, and passes all of it between Android components as a Parcelable.
 * chooseIndex is absent from the header sample, yet it is written last and read last. A selection
 * made before parceling therefore survives the round trip.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExamListBean implements Parcelable {
    /**
     * exam_question_id : 1234567890
     * question : 下面那个答案是正确的？
     * correct_answer : 3
     * is_delete : 1
     * add_time : 1508942240
     * answers : ["A豆子有1000个","B豆子有1000个","C豆子有1000个","D豆子有1000个"]
     */

    private String exam_question_id;
    private String question;
    /**
     * correct_answer is an int while chooseIndex is a String, so comparing them needs a conversion
     * on one side.
     */
    private int correct_answer;
    private int is_delete;
    /**
     * add_time is kept as a String even though the sample value is numeric; nothing here parses
     * it.
     */
    private String add_time;
    private List<String> answers;

    /**
     * Null until setChooseIndex is called. Parcel strings carry null through, so an unanswered
     * question stays null after unparceling.
     */
    private String chooseIndex;

    public String getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(String chooseIndex) {
        this.chooseIndex = chooseIndex;
    }

    public String getExam_question_id() {
        return exam_question_id;
    }

    public void setExam_question_id(String exam_question_id) {
        this.exam_question_id = exam_question_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getCorrect_answer() {
        return correct_answer;
    }

    public void setCorrect_answer(int correct_answer) {
        this.correct_answer = correct_answer;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.exam_question_id);
        dest.writeString(this.question);
        dest.writeInt(this.correct_answer);
        dest.writeInt(this.is_delete);
        dest.writeString(this.add_time);
        // writeStringList stores the list length and then each string. On the reading side,
        // createStringArrayList builds a new ArrayList from those values.
        dest.writeStringList(this.answers);
        dest.writeString(this.chooseIndex);
    }

    public ExamListBean() {
    }

    protected ExamListBean(Parcel in) {
        this.exam_question_id = in.readString();
        this.question = in.readString();
        this.correct_answer = in.readInt();
        this.is_delete = in.readInt();
        this.add_time = in.readString();
        this.answers = in.createStringArrayList();
        // Read last because it is written last; moving it in only one method would shift it onto
        // another field's data.
        this.chooseIndex = in.readString();
    }

    public static final Parcelable.Creator<ExamListBean> CREATOR = new Parcelable.Creator<ExamListBean>() {
        @Override
        public ExamListBean createFromParcel(Parcel source) {
            return new ExamListBean(source);
        }

        @Override
        public ExamListBean[] newArray(int size) {
            return new ExamListBean[size];
        }
    };
}
