/*
 * Extension functions that order home cards. Each card family has its own comparator. sortForHome
 * buckets cards by type priority, applies the matching family rule inside each bucket, then orders
 * the buckets by priority. sortCallsAndVoiceMailsForHome instead groups cards per profile and
 * marks the non-voice-mail cards dismissed.
 */
package com.valrefen.convergence.data.model.home

import com.valrefen.convergence.data.enums.home.HomeCardType

fun List<HomeCardData>.sortWithMsalCardRules(): List<HomeCardData> {
    // compareBy checks each selector in turn and moves to the next only on a tie. A null selector
    // value sorts before any non-null one, so cards without a profile lead within a status
    // priority.
    return sortedWith(compareBy(
        { it.status.priority },
        { it.profile?.subhead?.meetingRoom },
        { it.profile?.duration },
        { it.profile?.startTimeinMins})
    )
}

fun List<HomeCardData>.sortWithVoiceMailRules(): List<HomeCardData> {
    return sortedWith(compareBy { it.profile?.startTime})
}

fun List<HomeCardData>.sortWithCallCardRules(): List<HomeCardData> {
    return sortedWith(compareBy { it.profile?.startTime })
}

fun List<HomeCardData>.sortCallsAndVoiceMailsForHome(): List<HomeCardData> {
    var result = emptyList<HomeCardData>()

    // groupBy keeps the order in which ids first appear, and all cards with a null profile or id
    // share one group.
    val map = groupBy { it.profile?.id }

    map.forEach { (_, cards) ->
        val isHaveVoiceMail = cards.filter { it.type == HomeCardType.VOICE_MAIL }.size > 0

        if (isHaveVoiceMail) {
            // Dismiss any card, which is not voice mail
            cards.forEach {
                if (it.type != HomeCardType.VOICE_MAIL) {
                    // This changes the card object itself, so any other list holding it sees the
                    // dismissal.
                    it.dismissed = true
                }
            }
        }

        result = result + cards
    }

    return result
}

fun List<HomeCardData>.sortForHome(): List<HomeCardData> {
    var result = emptyList<HomeCardData>()

    val map = groupBy { it.type.priority }

    map.forEach { (key, cards) ->
        when (key) {
            // Msal Cards
            HomeCardType.PEOPLE_WAIT_MEETING.priority,
            HomeCardType.HOST_JOIN_NOW_MEETINGS.priority,
            HomeCardType.GUEST_JOIN_NOW_MEETINGS.priority,
            HomeCardType.FOLLOW_UP_MEETINGS.priority,
            HomeCardType.UPCOMING_MEETINGS.priority -> {
                result = result + cards.sortWithMsalCardRules()
            }

            // Call Log Cards
            HomeCardType.MISSED_CALLS.priority, HomeCardType.ADDITIONAL_MISSED_CALLS.priority -> {
                result = result + cards.sortWithCallCardRules()
            }

            // Voice mail Cards
            HomeCardType.VOICE_MAIL.priority -> {
                result = result + cards.sortWithVoiceMailRules()
            }

            // Other cards
            else -> result = result + cards
        }
    }

    // Sort by priority for home
    return result.sortedBy {
        // sortedBy is stable, so each bucket keeps the order its rule gave. For example, buckets
        // with priorities 3 and 1 end up as 1 then 3.
        it.type.priority
    }
}
