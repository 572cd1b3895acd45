package com.yang.detective.api.response;

public class DateChapterUserAnswerResponse {
}
