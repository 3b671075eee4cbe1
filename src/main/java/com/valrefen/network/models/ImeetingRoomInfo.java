/*
 * Declares ten read-only getters with no setters: one boolean flag, one Integer that may be null,
 * and eight String values.
 */
package com.valrefen.network.models;

public interface ImeetingRoomInfo {
    boolean isUseHtml5();

    String getMeetingRoomId();

    String getFurl();

    String getHostFirstName();

    String getMeetingConferenceId();

    String getMeetingNameInitials();

    String getProfileImage();

    String getMeetingHostName();

    String getMeetingRoomFurl();

    Integer getDesktopMeetingId();
}
