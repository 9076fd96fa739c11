package com.zenverex.peaschat.event;

import com.zenverex.peaschat.bean.HomeRoomBean;

/**
 * New data for a room fragment that already exists: owner, room id ("1" bedroom, "2" kitchen,
 * "3" shower room), the room bean and the room type.
 */
public class ChooseHomeGearEvent {
    private String user_id;
    /**
     * The room id is a string code, so compare it with equals against "1", "2" or "3".
     */
    private String room_id;
    private HomeRoomBean bean;
    /**
     * Nothing here keeps roomType consistent with room_id. The caller supplies both.
     */
    private int roomType;

    public ChooseHomeGearEvent(String user_id, String room_id, HomeRoomBean bean, int roomType) {
        this.user_id = user_id;
        this.room_id = room_id;
        this.bean = bean;
        this.roomType = roomType;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public HomeRoomBean getBean() {
        return bean;
    }

    public int getRoomType() {
        return roomType;
    }
}
