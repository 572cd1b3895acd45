package com.yang.detective.api.model;

public class QuestionGroupModel {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
