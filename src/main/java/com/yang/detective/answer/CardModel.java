package com.yang.detective.answer;

/**
 * One card of answer.CardViewAdapter.
 */
public class CardModel {
}
