package com.dalvodex.sportsbook.mdjs.interfaces;

/*
*
* Common Interface used to implement custom action on sport selection
* */
public interface OnSportSelectionInterface<T, C>{

    /**
     * T types this selection object; C types the result variant's object.
     */
    void onSportSelected(String componentId, String sportId, T selectionObject);

    /**
     * Uses type parameter C, so result selections may carry a different object.
     */
    void onResultSportSelected(String componentId, String sportId, C selectionObject);

}
