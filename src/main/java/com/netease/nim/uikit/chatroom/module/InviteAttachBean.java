/*
 * Holds the student invited to speak, with the student's account nested inside a Student object.
 */
package com.netease.nim.uikit.chatroom.module;

/**
 * Body of a teacher's invitation to speak: the invited student.
 */
public class InviteAttachBean {

    private Student student;

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    /**
     * The invited student.
     */
    public static class Student {

        /**
         * The student's IM account; null until it is set.
         */
        private String accid;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }
    }
}
