package com.zenverex.peaschat.event;

/**
 * The proof task the user picked: its title, description and mission log id.
 */
public class ChooseProveEvent {
    private String title;
    private String desc;
    private String user_mission_log_id;

    /**
     * The argument order is title, desc, log id. All three are strings, so a swap still compiles.
     */
    public ChooseProveEvent(String title, String desc, String user_mission_log_id) {
        this.title = title;
        this.desc = desc;
        this.user_mission_log_id = user_mission_log_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_mission_log_id() {
        return user_mission_log_id;
    }
}
