// Stand-in for com.p_v.flexiblecalendar.entity.Event (FlexibleCalendar, not served): an event of a day, by its colour.
package com.p_v.flexiblecalendar.entity;

public interface Event {
    int getColor();
}
