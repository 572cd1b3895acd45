package com.yang.detective.api.response;

public class DateChapterQuestionResponse {
}
