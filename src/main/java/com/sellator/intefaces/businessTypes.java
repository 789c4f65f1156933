/*
 * Enumerates the kinds of business; the business interface defaults to Shop.
 */
package com.sellator.intefaces;

public enum businessTypes {
    Mafia,
    Restaurant,
    Shop,
    Building,
}
