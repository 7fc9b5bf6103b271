/*
 * Data model for a course popup. detailCoursePopup carries display settings (title, background
 * image, start and end colours, delay, courseNumberType, id) and a list of courses. Each course
 * has a cover, title, applyNumStr, prices and id. Every value is a String even where the sample
 * shows numbers, such as delay 5 and price 0, so callers convert before doing arithmetic. Nested
 * types are non-static inner classes with plain accessors and no checks.
 */
package com.netease.nim.uikit.chatroom.play.api.module;

import com.netease.nim.uikit.chatroom.module.BaseModel;

import java.util.List;

public class LiveDetailCoursePopItem extends BaseModel {


    /**
     * detailCoursePopup : {"courses":[{"cover":"string","applyNumStr":"string","originalPrice":0,"price":0,"id":"string","title":"string"}],"delay":5,"endColor":"string","courseNumberType":"3","backgroundImage":"string","id":"string","title":"string","startColor":"string"}
     */

    private DetailCoursePopupEntity detailCoursePopup;

    public void setDetailCoursePopup(DetailCoursePopupEntity detailCoursePopup) {
        this.detailCoursePopup = detailCoursePopup;
    }

    /**
     * Null until set or when the payload has no detailCoursePopup.
     */
    public DetailCoursePopupEntity getDetailCoursePopup() {
        return detailCoursePopup;
    }

    /**
     * Non-static inner class; an instance needs an enclosing LiveDetailCoursePopItem.
     */
    public class DetailCoursePopupEntity {
        /**
         * courses : [{"cover":"string","applyNumStr":"string","originalPrice":0,"price":0,"id":"string","title":"string"}]
         * delay : 5
         * endColor : string
         * courseNumberType : 3
         * backgroundImage : string
         * id : string
         * title : string
         * startColor : string
         */

        private String delay;
        private String endColor;
        /**
         * courseNumberType is text, e.g. "3" in the sample, so compare it with equals rather than
         * as a number.
         */
        private String courseNumberType;
        private String backgroundImage;
        private String id;
        private String title;
        private String startColor;
        /**
         * May be null or empty; nothing here guarantees at least one course.
         */
        private List<CoursesEntity> courses;

        public void setCourses(List<CoursesEntity> courses) {
            this.courses = courses;
        }

        public void setDelay(String delay) {
            this.delay = delay;
        }

        public void setEndColor(String endColor) {
            this.endColor = endColor;
        }

        public void setCourseNumberType(String courseNumberType) {
            this.courseNumberType = courseNumberType;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStartColor(String startColor) {
            this.startColor = startColor;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this model.
         */
        public List<CoursesEntity> getCourses() {
            return courses;
        }

        /**
         * The sample gives delay as 5, but it comes back as a string. A caller needs
         * Integer.parseInt or similar and must handle null or non-numeric text.
         */
        public String getDelay() {
            return delay;
        }

        public String getEndColor() {
            return endColor;
        }

        public String getCourseNumberType() {
            return courseNumberType;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStartColor() {
            return startColor;
        }

        /**
         * Non-static inner class of DetailCoursePopupEntity; each course needs an enclosing popup
         * instance.
         */
        public class CoursesEntity {
            /**
             * cover : string
             * applyNumStr : string
             * originalPrice : 0
             * price : 0
             * id : string
             * title : string
             */

            private String cover;
            /**
             * applyNumStr is kept as ready-made display text.
             */
            private String applyNumStr;
            /**
             * originalPrice and price are strings although the sample shows numbers. Parse them
             * before comparing, since text order puts "9" after "10".
             */
            private String originalPrice;
            private String price;
            private String id;
            private String title;

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setApplyNumStr(String applyNumStr) {
                this.applyNumStr = applyNumStr;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public String getApplyNumStr() {
                return applyNumStr;
            }

            /**
             * Returned as stored; null if the key was absent.
             */
            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
