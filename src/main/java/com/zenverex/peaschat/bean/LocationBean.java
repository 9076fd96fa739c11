/*
 * Flattened snapshot of an AMapLocation, holding coordinates as doubles and address,
 * point-of-interest, error and type details as strings. setContent copies the SDK object's values
 * in one pass, and toString prints every field for logging. setContent leaves coordType and
 * description untouched, so those two keep whatever their setters last stored, or null.
 */
package com.zenverex.peaschat.bean;

import com.amap.api.location.AMapLocation;

public class LocationBean {
    /**
     * Both default to 0.0 until setContent or a setter runs.
     */
    private double latitude,longitude;
    /**
     * Every one of these strings starts as null.
     */
    private String province,coordType, city,district,cityCode,adCode,address,country,
            road,poiName,street,streetNum, aoiName,floor, errorCode,errorInfo,locationDetail,description,locationType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCoordType() {
        return coordType;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getRoad() {
        return road;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getFloor() {
        return floor;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getDescription() {
        return description;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    /**
     * Dereferences location straight away, so a null argument throws NullPointerException before
     * any field changes. Each call writes its own field independently, so the order of the calls
     * does not matter.
     */
    public void setContent(AMapLocation location) {
        setAddress(location.getAddress());
        setCity(location.getCity());
        setCityCode(location.getCityCode());
        setDistrict(location.getDistrict());
        setLatitude(location.getLatitude());
        setLongitude(location.getLongitude());
        setProvince(location.getProvince());
        setAdCode(location.getAdCode());
        setCountry(location.getCountry());
        setRoad(location.getRoad());
        setPoiName(location.getPoiName());
        setStreet(location.getStreet());
        setStreetNum(location.getStreetNum());
        setAoiName(location.getAoiName());
        setFloor(location.getFloor());
        // The + "" concatenation turns the returned code into its text form; for example, a code
        // of 12 is stored as "12".
        setErrorCode(location.getErrorCode() + "");
        setErrorInfo(location.getErrorInfo());
        setLocationDetail(location.getLocationDetail());
        // Converted to text the same way as the error code, so a type of 1 becomes "1".
        setLocationType(location.getLocationType() + "");
    }

    @Override
    public String toString() {
        // Wraps every value in single quotes, the doubles included, and prints null fields as the
        // text null; for example, latitude 31.2 appears as latitude='31.2'.
        return "LocationBean{" +
                "latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", province='" + province + '\'' +
                ", coordType='" + coordType + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", adCode='" + adCode + '\'' +
                ", address='" + address + '\'' +
                ", country='" + country + '\'' +
                ", road='" + road + '\'' +
                ", poiName='" + poiName + '\'' +
                ", street='" + street + '\'' +
                ", streetNum='" + streetNum + '\'' +
                ", aoiName='" + aoiName + '\'' +
                ", floor='" + floor + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorInfo='" + errorInfo + '\'' +
                ", locationDetail='" + locationDetail + '\'' +
                ", description='" + description + '\'' +
                ", locationType='" + locationType + '\'' +
                '}';
    }
}
