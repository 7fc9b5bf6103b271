/*
 * A mutable record of one SDK step, filled through setters and read back either through getters or
 * as a map. Its getters expose only some fields. getDefaultCode returns code, getErrorCode returns
 * resultCode, and getErrorMessage returns errorInfo, so the SDK values and the carrier values
 * travel in separate fields. clone gives a copy that can be changed on its own.
 */
package sdk.secverify.core.record;

import java.util.HashMap;

/**
 * One timing record of an SDK step: its name and step, the clock readings, the SDK code and text,
 * and the carrier's result code and text.
 */
public class VerifyTask implements Cloneable {
    private String name;
    private String step;
    /**
     * Every number starts at 0 and every flag at false until its setter runs, and toMap reports
     * those defaults as they are.
     */
    private long startTime;
    private long endTime;
    private int code;
    private int resultCode;
    private String errorInfo;
    private String error;
    private long costTime;
    private long duration;
    private boolean finished;
    private boolean reported;
    private boolean success;
    private long timestamp;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStep() { return step; }
    public void setStep(String step) { this.step = step; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setCode(int code) { this.code = code; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getError() { return error; }
    public void setError(String error) { this.error = error; }
    public void setCostTime(long costTime) { this.costTime = costTime; }
    public void setDuration(long duration) { this.duration = duration; }
    public void setFinished(boolean finished) { this.finished = finished; }
    public void setReported(boolean reported) { this.reported = reported; }
    public void setSuccess(boolean success) { this.success = success; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    /**
     * The result code used when the carrier's answer cannot be read: the SDK code.
     */
    public int getDefaultCode() { return code; }

    /**
     * The carrier's result code.
     */
    public int getErrorCode() { return resultCode; }

    /**
     * The SDK's error text.
     */
    public String getErrorMessage() { return errorInfo; }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field as it is. All fields are primitives or immutable Strings,
        // so later setter calls on either record leave the other unchanged.
        return super.clone();
    }

    public HashMap<String, Object> toMap() {
        // Builds a new map on every call, keyed by the field names. Numbers and flags are boxed,
        // null strings stay as null values, and later setter calls do not change a map already
        // returned.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("step", step);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("code", code);
        map.put("resultCode", resultCode);
        map.put("errorInfo", errorInfo);
        map.put("error", error);
        map.put("costTime", costTime);
        map.put("duration", duration);
        map.put("finished", finished);
        map.put("reported", reported);
        map.put("success", success);
        map.put("timestamp", timestamp);
        return map;
    }
}
