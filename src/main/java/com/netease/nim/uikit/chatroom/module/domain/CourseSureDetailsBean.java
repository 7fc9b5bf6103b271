/*
 * Holds course and pricing data as a plain Serializable bean. Top-level amounts (price,
 * discountPrice, payableMoney, userPurseMoney) sit beside nested beans for one course, one
 * package, a list of CoursePackageListBean entries, a coupon limit and points data. Each private
 * field is read and written only through its own getter and setter. No method computes, validates
 * or links one value to another. All five nested static types implement Serializable, so an
 * instance can go through Java serialization as long as the list object held in coursePackageList
 * is serializable too.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and earlier serialized instances then fail to
 * deserialize with InvalidClassException. The same holds for each nested type below.
 */
public class CourseSureDetailsBean implements Serializable {
    /**
     * Separate from CourseDTOBean.courseType: setting one never updates the other, so the two can
     * disagree.
     */
    private String courseType;
    /**
     * coursePackage and courseDTO are plain references and stay null until set. Nothing here
     * requires one or both of them to be present.
     */
    private CoursePackageBean coursePackage;
    private CourseDTOBean courseDTO;
    /**
     * The list is stored and returned as the same reference, without a copy, so changes a caller
     * makes to it after setting show up here. Serializing the outer bean throws
     * NotSerializableException if this list object is not Serializable.
     */
    private List<CoursePackageListBean> coursePackageList;
    /**
     * This nested type implements Serializable, so a non-null value here is carried when the
     * outer bean is serialized.
     */
    private MaxUseCouponMoney maxUseCouponMoney;
    /**
     * Also Serializable; the same as maxUseCouponMoney when this is non-null.
     */
    private UserOrderIntegralDTO userOrderIntegralDTO;
    /**
     * A boxed Double that starts at 0.0, so a new bean reads 0.0 rather than null.
     * setDiscountPrice(null) is accepted, and after that, assigning getDiscountPrice() to a
     * primitive double throws NullPointerException on unboxing.
     */
    private Double discountPrice=0.00;
    /**
     * Starts as the empty string, not null. Code that parses it must handle that default, because
     * Double.parseDouble("") throws NumberFormatException.
     */
    private String price="";
    /**
     * Unlike price, this field has no initial value and stays null until setUserPurseMoney is
     * called.
     */
    private String userPurseMoney;//账户余额

    public String getUserPurseMoney() {
        return userPurseMoney;
    }

    public void setUserPurseMoney(String userPurseMoney) {
        this.userPurseMoney = userPurseMoney;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public UserOrderIntegralDTO getUserOrderIntegralDTO() {
        return userOrderIntegralDTO;
    }

    public void setUserOrderIntegralDTO(UserOrderIntegralDTO userOrderIntegralDTO) {
        this.userOrderIntegralDTO = userOrderIntegralDTO;
    }

    public MaxUseCouponMoney getMaxUseCouponMoney() {
        return maxUseCouponMoney;
    }

    public void setMaxUseCouponMoney(MaxUseCouponMoney maxUseCouponMoney) {
        this.maxUseCouponMoney = maxUseCouponMoney;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Reads a field declared further down the class body, which Java allows. Moving the
     * declaration does not change behaviour.
     */
    public String getPayableMoney() {
        return payableMoney;
    }

    public void setPayableMoney(String payableMoney) {
        this.payableMoney = payableMoney;
    }

    /**
     * Set by the caller, not derived. With price "100" and discountPrice 20.0, this field still
     * holds null or whatever was last set, and never becomes "80" by itself.
     */
    private String payableMoney;

    public CourseDTOBean getCourseDTO() {
        return courseDTO;
    }

    public void setCourseDTO(CourseDTOBean courseDTO) {
        this.courseDTO = courseDTO;
    }

    public CoursePackageBean getCoursePackage() {
        return coursePackage;
    }

    public void setCoursePackage(CoursePackageBean coursePackage) {
        this.coursePackage = coursePackage;
    }

    public List<CoursePackageListBean> getCoursePackageList() {
        return coursePackageList;
    }

    public void setCoursePackageList(List<CoursePackageListBean> coursePackageList) {
        this.coursePackageList = coursePackageList;
    }

    /**
     * Both values are Strings with no numeric check, so any text, including empty or non-numeric
     * text, is stored as given.
     */
    public static class MaxUseCouponMoney implements Serializable {
        private String count;
        private String maxMoney;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getMaxMoney() {
            return maxMoney;
        }

        public void setMaxMoney(String maxMoney) {
            this.maxMoney = maxMoney;
        }
    }
    /**
     * Four separate price strings (price, floorPrice, originalPrice, packagePrice) are stored side
     * by side. No ordering between them is enforced, such as floor below original.
     */
    public static class CoursePackageBean implements Serializable {

        private String id;
        private String title;
        private String cover;
        private String cateId;
        /**
         * Held as a String with no set of allowed values defined in this bean.
         */
        private String unshelve;
        private String price;
        private String operator;
        /**
         * Times are Strings here, while CoursePackageListBean keeps createTime as a long. The same
         * kind of value therefore has two representations within this bean.
         */
        private String createTime;
        private String modifyTime;
        private String creator;
        /**
         * Not derived from coursePackageList. A bean whose list holds three entries can still
         * report any courseCount string, including null.
         */
        private String courseCount;
        private String floorPrice;
        private String originalPrice;
        private String packagePrice;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(String packagePrice) {
            this.packagePrice = packagePrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public String getUnshelve() {
            return unshelve;
        }

        public void setUnshelve(String unshelve) {
            this.unshelve = unshelve;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }
    }

    /**
     * Every field is a String and null until set. Most getters return String, but
     * getCourseContent, getClassId and getAuditions are typed Object.
     */
    public static class CourseDTOBean implements Serializable {

        private String id;
        private String title;
        private String cover;
        private String courseContent;
        private String coverVideo;
        private String originalCover;
        private String price;
        private String courseType;
        private String unshelveStatus;
        private String unshelveDicFk;
        private String teachingMethod;
        private String tagAnswer;
        private String tagExperience;
        private String tagSystem;
        private String learnDuration;
        private String visibility;
        private String qqGroups;
        /**
         * The field, getDescrption and setDescrption share this spelling, which also fixes the
         * bean property name. Renaming only some of them splits that property in two.
         */
        private String descrption;
        private String qqs;
        private String marketWechat;
        private String cateIdFk;
        private String needEnrol;
        private String classId;
        private String quality;
        private String auditions;
        private String floorPrice;
        private String relationPhone;
        private String marketPhone;
        private String originalPrice;
        /**
         * One of four price strings in this type (price, floorPrice, originalPrice, attendPrice).
         * Each is stored independently, and no ordering between them is checked.
         */
        private String attendPrice;
        private String intentionId;
        private String learningGoal;
        private String suitableCrowds;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Declared to return Object while the field is a String, so callers must cast. A cast to
         * String always succeeds, because only a String or null can be stored.
         */
        public Object getCourseContent() {
            return courseContent;
        }

        public void setCourseContent(String courseContent) {
            this.courseContent = courseContent;
        }

        public String getCoverVideo() {
            return coverVideo;
        }

        public void setCoverVideo(String coverVideo) {
            this.coverVideo = coverVideo;
        }

        public String getOriginalCover() {
            return originalCover;
        }

        public void setOriginalCover(String originalCover) {
            this.originalCover = originalCover;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getUnshelveStatus() {
            return unshelveStatus;
        }

        public void setUnshelveStatus(String unshelveStatus) {
            this.unshelveStatus = unshelveStatus;
        }

        public String getUnshelveDicFk() {
            return unshelveDicFk;
        }

        public void setUnshelveDicFk(String unshelveDicFk) {
            this.unshelveDicFk = unshelveDicFk;
        }

        public String getTeachingMethod() {
            return teachingMethod;
        }

        public void setTeachingMethod(String teachingMethod) {
            this.teachingMethod = teachingMethod;
        }

        public String getTagAnswer() {
            return tagAnswer;
        }

        public void setTagAnswer(String tagAnswer) {
            this.tagAnswer = tagAnswer;
        }

        public String getTagExperience() {
            return tagExperience;
        }

        public void setTagExperience(String tagExperience) {
            this.tagExperience = tagExperience;
        }

        public String getTagSystem() {
            return tagSystem;
        }

        public void setTagSystem(String tagSystem) {
            this.tagSystem = tagSystem;
        }

        public String getLearnDuration() {
            return learnDuration;
        }

        public void setLearnDuration(String learnDuration) {
            this.learnDuration = learnDuration;
        }

        public String getVisibility() {
            return visibility;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public String getQqGroups() {
            return qqGroups;
        }

        public void setQqGroups(String qqGroups) {
            this.qqGroups = qqGroups;
        }

        public String getDescrption() {
            return descrption;
        }

        public void setDescrption(String descrption) {
            this.descrption = descrption;
        }

        public String getQqs() {
            return qqs;
        }

        public void setQqs(String qqs) {
            this.qqs = qqs;
        }

        public String getMarketWechat() {
            return marketWechat;
        }

        public void setMarketWechat(String marketWechat) {
            this.marketWechat = marketWechat;
        }


        public String getCateIdFk() {
            return cateIdFk;
        }

        public void setCateIdFk(String cateIdFk) {
            this.cateIdFk = cateIdFk;
        }

        public String getNeedEnrol() {
            return needEnrol;
        }

        public void setNeedEnrol(String needEnrol) {
            this.needEnrol = needEnrol;
        }

        /**
         * Like getCourseContent: typed Object, yet it only ever returns a String or null.
         */
        public Object getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        /**
         * Returns the String field typed as Object, so cast it to String to use it as text.
         */
        public Object getAuditions() {
            return auditions;
        }

        public void setAuditions(String auditions) {
            this.auditions = auditions;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public String getRelationPhone() {
            return relationPhone;
        }

        public void setRelationPhone(String relationPhone) {
            this.relationPhone = relationPhone;
        }

        public String getMarketPhone() {
            return marketPhone;
        }

        public void setMarketPhone(String marketPhone) {
            this.marketPhone = marketPhone;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getAttendPrice() {
            return attendPrice;
        }

        public void setAttendPrice(String attendPrice) {
            this.attendPrice = attendPrice;
        }

        public String getIntentionId() {
            return intentionId;
        }

        public void setIntentionId(String intentionId) {
            this.intentionId = intentionId;
        }

        public String getLearningGoal() {
            return learningGoal;
        }

        public void setLearningGoal(String learningGoal) {
            this.learningGoal = learningGoal;
        }

        public String getSuitableCrowds() {
            return suitableCrowds;
        }

        public void setSuitableCrowds(String suitableCrowds) {
            this.suitableCrowds = suitableCrowds;
        }
    }

    /**
     * Unlike the other nested beans, ids, prices and createTime here are primitives, which default
     * to 0 or 0.0. An entry whose value was never set cannot be told apart from one set to zero.
     */
    public static class CoursePackageListBean implements Serializable {

        private int id;
        private int packageId;
        private int courseId;
        /**
         * price and coursePrice are binary doubles, so sums can be inexact: 0.1 + 0.2 gives
         * 0.30000000000000004, not 0.3.
         */
        private double price;
        private long createTime;
        private String courseTitle;
        private String courseCover;
        private double coursePrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public void setCourseCover(String courseCover) {
            this.courseCover = courseCover;
        }

        public double getCoursePrice() {
            return coursePrice;
        }

        public void setCoursePrice(double coursePrice) {
            this.coursePrice = coursePrice;
        }
    }
    /**
     * Holds three String amounts (integral, usedIntegral, amount) alongside an int type and a
     * String taskId. No relation among the three amounts is computed or checked.
     */
    public static   class UserOrderIntegralDTO implements Serializable {

        private String integral;
        private String usedIntegral;
        private String amount;
        /**
         * A primitive int, so an instance that was never given a type reads 0. Callers cannot tell
         * a missing type from type 0.
         */
        private int type;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Declared after its accessors, which Java permits. Like the other String fields, it is
         * null until set.
         */
        private String taskId;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getUsedIntegral() {
            return usedIntegral;
        }

        public void setUsedIntegral(String usedIntegral) {
            this.usedIntegral = usedIntegral;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
