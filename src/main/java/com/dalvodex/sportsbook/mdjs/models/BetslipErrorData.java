/*
 * Declares an empty type with no fields, accessors or behaviour.
 */
package com.dalvodex.sportsbook.mdjs.models;

public class BetslipErrorData
{
}
