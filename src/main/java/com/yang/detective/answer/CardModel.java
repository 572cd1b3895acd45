package com.yang.detective.answer;

/**
 * One card of answer.CardViewAdapter; no member of it is used.
 */
public class CardModel {
}
