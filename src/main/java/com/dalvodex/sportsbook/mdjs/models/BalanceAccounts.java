/*
 * Has no fields, so Jackson accepts any JSON object here and discards all of its keys.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceAccounts {

}
