/*
 * Lists the kinds of reply the meeting server sends, each constant paired with the exact string
 * that the reply carries.
 */
package com.valrefen.convergence.enums.uapi

/**
 * The responseType the meeting server (UAPI) puts in each reply; consumers compare it with value.
 */
enum class UAPIResponseType(val value: String) {
    /**
     * Each constant's name differs from its value (ROOM_SESSION against RoomSession), so name() or
     * valueOf cannot take the place of value.
     */
    ROOM_SESSION("RoomSession"),
    MEETING_ROOM_INFO("MeetingRoomInfo"),
    JOIN_MEETING("JoinMeeting"),
    LEAVE_MEETING("LeaveMeeting"),
    END_MEETING("EndMeeting"),
    UPDATE_MEETING("UpdateMeeting"),
    UPDATE_MEETING_OPTION("UpdateMeetingOption"),
    UPDATE_PARTICIPANT("UpdateParticipant"),
    UPDATE_AUDIO_PARTICIPANT("UpdateAudioParticipant"),
    DISMISS_PARTICIPANT("DismissParticipant"),
    DISMISS_AUDIO_PARTICIPANT("DismissAudioParticipant"),
    START_RECORDING("StartRecording"),
    STOP_RECORDING("StopRecording"),
    UPDATE_CONTENT("UpdateContent"),
    DIAL_OUT("DialOut"),
    CANCEL_DIAL_OUT("CancelDialOut"),
    ADD_CHAT("AddChat")
}
