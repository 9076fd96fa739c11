/*
 * Converts image beans into the forms an image viewer needs: plain URL lists, or ImageInfo lists
 * from the cc.shinichi library. Each ImageInfo method appends "?position=" and the item's index to
 * the URL, and uses that same string for both the original and the thumbnail. Entries with
 * identical URLs therefore still get distinct strings.
 */
package com.zenverex.peaschat.utils;

import cc.shinichi.library.bean.ImageInfo;

import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.ImpressionBean;

import java.util.ArrayList;
import java.util.List;

public class BitImageDataUtil {

    //大图地址列表
    public static List<String> getBigImages(List<ImagesBean> mImageList) {
        // Output keeps the input order and length; an empty input gives an empty list.
        List<String> bigImg = new ArrayList<>();
        for (int i = 0; i < mImageList.size(); i++) {
            bigImg.add(mImageList.get(i).getUrl());
        }
        return bigImg;
    }

    public static List<ImageInfo> getImages(List<ImagesBean> mImageList) {
        List<ImageInfo> imgList = new ArrayList<>();
        for (int i = 0; i < mImageList.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            // For index 2 and URL "a.jpg", both fields become "a.jpg?position=2".
            imageInfo.setOriginUrl(mImageList.get(i).getUrl() + "?position=" + i);
            imageInfo.setThumbnailUrl(mImageList.get(i).getUrl() + "?position=" + i);
            imgList.add(imageInfo);
        }
        return imgList;
    }

    public static List<ImageInfo> getImages(String imageUrl) {
        List<ImageInfo> imgList = new ArrayList<>();
        ImageInfo imageInfo = new ImageInfo();
        // Single-image variant, always at position 0.
        imageInfo.setOriginUrl(imageUrl + "?position=" + 0);
        imageInfo.setThumbnailUrl(imageUrl + "?position=" + 0);
        imgList.add(imageInfo);
        return imgList;
    }

    public static List<ImageInfo> getUserImages(List<ImpressionBean> mImageList) {
        List<ImageInfo> imgList = new ArrayList<>();
        for (int i = 0; i < mImageList.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            // Same scheme as getImages, but reads the URL from getPhoto.
            imageInfo.setOriginUrl(mImageList.get(i).getPhoto() + "?position=" + i);
            imageInfo.setThumbnailUrl(mImageList.get(i).getPhoto() + "?position=" + i);
            imgList.add(imageInfo);
        }
        return imgList;
    }


}
