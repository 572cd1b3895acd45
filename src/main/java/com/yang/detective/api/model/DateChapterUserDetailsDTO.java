package com.yang.detective.api.model;

public class DateChapterUserDetailsDTO {
}
