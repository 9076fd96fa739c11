/*
 * Parcelable holder for four TagsBean lists, split by male or female and by like or dislike. Each
 * list is written with writeTypedList and rebuilt with createTypedArrayList using
 * TagsBean.CREATOR, in the same fixed order, so the two methods must change together. A bean
 * rebuilt from a Parcel gets new list objects rather than the originals.
 */
package com.zenverex.peaschat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NearbyTagBean implements Parcelable {

    private List<TagsBean> maleLike;
    private List<TagsBean> maleDislike;
    private List<TagsBean> femaleLike;
    private List<TagsBean> femaleDislike;

    public NearbyTagBean() {
    }

    public List<TagsBean> getMaleLike() {
        return maleLike;
    }

    public void setMaleLike(List<TagsBean> maleLike) {
        this.maleLike = maleLike;
    }

    public List<TagsBean> getMaleDislike() {
        return maleDislike;
    }

    public void setMaleDislike(List<TagsBean> maleDislike) {
        this.maleDislike = maleDislike;
    }

    public List<TagsBean> getFemaleLike() {
        return femaleLike;
    }

    public void setFemaleLike(List<TagsBean> femaleLike) {
        this.femaleLike = femaleLike;
    }

    public List<TagsBean> getFemaleDislike() {
        return femaleDislike;
    }

    public void setFemaleDislike(List<TagsBean> femaleDislike) {
        this.femaleDislike = femaleDislike;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is maleLike, maleDislike, femaleLike, femaleDislike, and the constructor must read
        // them in the same sequence; a null list is written as a marker and read back as null.
        dest.writeTypedList(this.maleLike);
        dest.writeTypedList(this.maleDislike);
        dest.writeTypedList(this.femaleLike);
        dest.writeTypedList(this.femaleDislike);
    }

    protected NearbyTagBean(Parcel in) {
        // createTypedArrayList builds a fresh ArrayList and calls TagsBean.CREATOR for each
        // element, so TagsBean must be Parcelable.
        this.maleLike = in.createTypedArrayList(TagsBean.CREATOR);
        this.maleDislike = in.createTypedArrayList(TagsBean.CREATOR);
        this.femaleLike = in.createTypedArrayList(TagsBean.CREATOR);
        this.femaleDislike = in.createTypedArrayList(TagsBean.CREATOR);
    }

    /**
     * Must be a public static final field named CREATOR for the Parcelable machinery to find it;
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<NearbyTagBean> CREATOR = new Parcelable.Creator<NearbyTagBean>() {
        @Override
        public NearbyTagBean createFromParcel(Parcel source) {
            return new NearbyTagBean(source);
        }

        @Override
        public NearbyTagBean[] newArray(int size) {
            return new NearbyTagBean[size];
        }
    };
}
