/*
 * Wraps a course evaluation bean that holds only a float score under a BaseResponse.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

public class QueryCourseEvalutionResponse extends BaseResponse {

    private CourseEvalutionBean data;

    public CourseEvalutionBean getData() {
        return data;
    }

    public void setData(CourseEvalutionBean data) {
        this.data = data;
    }

    public static class CourseEvalutionBean {
        /**
         * Starts at 0, so an unset score reads as 0 rather than missing.
         */
        private float score = 0;

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }
    }
}
