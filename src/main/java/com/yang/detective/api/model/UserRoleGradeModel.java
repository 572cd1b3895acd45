/*
 * Describes one role grade by its id and six hall-completion counts. dishFinishNum1 through
 * dishFinishNum6 each belong to the hall tier named in that field's comment.
 */
package com.yang.detective.api.model;

/**
 * 中间人等级
 */
public class UserRoleGradeModel {
    /**
     * ID
     */
    private int gradeId;

    /**
     * 中间人大厅完成数量
     */
    private long dishFinishNum1;

    /**
     * 侦探大厅完成数量
     */
    private long dishFinishNum2;

    /**
     * 警长大厅完成数量
     */
    private long dishFinishNum3;

    /**
     * 探长大厅完成数量
     */
    private long dishFinishNum4;

    /**
     * 总探长大厅完成数量
     */
    private long dishFinishNum5;

    /**
     * 福尔摩斯大厅完成数量
     */
    private long dishFinishNum6;

    /**
     * A primitive int, so a missing grade reads as 0.
     */
    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * The suffix follows the field comments' order, with 1 for the 中间人 hall and 6 for the 福尔摩斯
     * hall. There is no indexed access, so reading a tier by number means picking its getter
     * explicitly. Each count is a primitive long and reads 0 when absent.
     */
    public long getDishFinishNum1() {
        return dishFinishNum1;
    }

    public void setDishFinishNum1(long dishFinishNum1) {
        this.dishFinishNum1 = dishFinishNum1;
    }

    public long getDishFinishNum2() {
        return dishFinishNum2;
    }

    public void setDishFinishNum2(long dishFinishNum2) {
        this.dishFinishNum2 = dishFinishNum2;
    }

    public long getDishFinishNum3() {
        return dishFinishNum3;
    }

    public void setDishFinishNum3(long dishFinishNum3) {
        this.dishFinishNum3 = dishFinishNum3;
    }

    public long getDishFinishNum4() {
        return dishFinishNum4;
    }

    public void setDishFinishNum4(long dishFinishNum4) {
        this.dishFinishNum4 = dishFinishNum4;
    }

    public long getDishFinishNum5() {
        return dishFinishNum5;
    }

    public void setDishFinishNum5(long dishFinishNum5) {
        this.dishFinishNum5 = dishFinishNum5;
    }

    /**
     * The sixth and last count, for the 福尔摩斯 hall.
     */
    public long getDishFinishNum6() {
        return dishFinishNum6;
    }

    public void setDishFinishNum6(long dishFinishNum6) {
        this.dishFinishNum6 = dishFinishNum6;
    }
}
