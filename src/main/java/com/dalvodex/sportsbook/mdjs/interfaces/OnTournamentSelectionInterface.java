package com.dalvodex.sportsbook.mdjs.interfaces;

/*
*
* Common Interface used to implement custom action on tournament selection
* */
public interface OnTournamentSelectionInterface<T, C>{
    /**
     * T and C are independent, so both callbacks may receive different item types.
     */
    void onTournamentSelected(String componentId,String tournamentId, T item);
    void onResultTournamentSelected(String componentId,String tournamentId, C item);

}
