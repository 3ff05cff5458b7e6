package org.evtetro.bugwerk.naggregator.user.dto;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.user.bean.UserLocaleLinkBean;

public class UserLocaleLinkDTO extends UserLocaleLinkBean {

    private String userName;

    public UserLocaleLinkDTO() {
    }

    /**
     * The user name is kept as a string. The locale is copied into a new LocaleBean.
     */
    public UserLocaleLinkDTO(String userName, UserLocaleLinkBean original) {
        setUserName(userName);
        setLocale(new LocaleBean(original.getLocale()));
    }

    /**
     * This path does not set the userName field, so getUserName returns null until setUserName is
     * called.
     */
    public UserLocaleLinkDTO(UserDTO userDTO, LocaleDTO localeDTO) {
        super(userDTO, localeDTO);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public LocaleBean getLocale() {
        return super.getLocale();
    }

    /**
     * The locale as a LocaleDTO. A plain LocaleBean, as the copy constructor stores, is handed out
     * as a new LocaleDTO with the same language code and key.
     */
    public LocaleDTO getLocaleDTO() {
        LocaleBean locale = super.getLocale();
        if (locale == null || locale instanceof LocaleDTO) {
            return (LocaleDTO) locale;
        }
        LocaleDTO localeDTO = new LocaleDTO(locale.getLanguageCode());
        localeDTO.setL10NKey(locale.getL10NKey());
        return localeDTO;
    }
}
