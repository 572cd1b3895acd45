package com.yang.detective.api.request;

public class DateChapterRequest {
}
