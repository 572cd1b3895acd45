/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.yang.detective.api.request;

public class QuestionGroupRequest {
}
