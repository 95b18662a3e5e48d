/*
 * Holds one set of outbound mail settings as an audited row of JN_EMAILSETTINGS: sender identity,
 * SMTP host, port, credentials and security type, plus optional sending limits and retry settings.
 * Create-time rules come from the component named in @Policy, which marks each new row active
 * before it is inserted. EmailSettingsQuery selects rows by that active flag.
 */
package com.solvovel.janus.b2c.shared.entities.installation;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.Policy;

/**
 * Application module email settings.
 *
 */
@Policy("jnemailsettingspolicy")
@Table("JN_EMAILSETTINGS")
public class EmailSettings extends BaseAuditEntity {

    /**
     * Also returned by getDescription, so the sender name is the label shown for this row; it
     * holds at most 64 characters.
     */
    @Column(name = "SENDER_NM", length = 64)
    private String senderName;

    @Column(name = "SENDER_EMAIL", length = 96)
    private String senderEmail;

    @Column(name = "SMTP_HOST_ADDRESS", length = 128)
    private String smtpHostAddress;

    @Column(name = "SMTP_USERNAME", length = 128)
    private String smtpUsername;

    /**
     * Persisted through the transformer named in the annotation rather than as written; the getter
     * and setter here pass the value through unchanged.
     */
    @Column(name = "SMTP_PASSWORD", length = 128, transformer = "twoway-stringcryptograph")
    private String smtpPassword;

    @Column(name = "SMTP_SECURITY_TYPE", length = 32)
    private String smtpSecurityType;

    /**
     * Not marked nullable, unlike the four limit and retry columns below, which may be left empty;
     * callers reading those must handle null Integer values.
     */
    @Column(name = "SMTP_HOST_PORT")
    private Integer smtpHostPort;

    @Column(name = "MESSAGES_PER_MINUTE", nullable = true)
    private Integer messagesPerMinute;

    @Column(name = "MAX_BATCH_SIZE", nullable = true)
    private Integer maxBatchSize;

    @Column(name = "MAX_RETRIES", nullable = true)
    private Integer maxRetries;

    @Column(name = "RETRIES_IN_MINUTES", nullable = true)
    private Integer retriesInMinutes;

    /**
     * Primitive flag, so it defaults to false until set; EmailSettingsPolicy sets it to true
     * before each insert.
     */
    @Column(name = "REC_ACTIVE")
    private boolean active;

    /**
     * Uses the sender name as the record's display description.
     */
    @Override
    public String getDescription() {
        return senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public String getSmtpHostAddress() {
        return smtpHostAddress;
    }

    public void setSmtpHostAddress(String smtpHostAddress) {
        this.smtpHostAddress = smtpHostAddress;
    }

    public String getSmtpUsername() {
        return smtpUsername;
    }

    public void setSmtpUsername(String smtpUsername) {
        this.smtpUsername = smtpUsername;
    }

    public String getSmtpPassword() {
        return smtpPassword;
    }

    public void setSmtpPassword(String smtpPassword) {
        this.smtpPassword = smtpPassword;
    }

    public String getSmtpSecurityType() {
        return smtpSecurityType;
    }

    public void setSmtpSecurityType(String smtpSecurityType) {
        this.smtpSecurityType = smtpSecurityType;
    }

    public Integer getSmtpHostPort() {
        return smtpHostPort;
    }

    public void setSmtpHostPort(Integer smtpHostPort) {
        this.smtpHostPort = smtpHostPort;
    }

    public Integer getMessagesPerMinute() {
        return messagesPerMinute;
    }

    public void setMessagesPerMinute(Integer messagesPerMinute) {
        this.messagesPerMinute = messagesPerMinute;
    }

    public Integer getMaxBatchSize() {
        return maxBatchSize;
    }

    public void setMaxBatchSize(Integer maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }

    public Integer getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(Integer maxRetries) {
        this.maxRetries = maxRetries;
    }

    public Integer getRetriesInMinutes() {
        return retriesInMinutes;
    }

    public void setRetriesInMinutes(Integer retriesInMinutes) {
        this.retriesInMinutes = retriesInMinutes;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

}
