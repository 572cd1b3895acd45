package com.yang.detective.api.request;

//获取用户题库列表
public class UserQuestionListRequest {
}
