// Stand-in for the maker's HTTP library (not served): only a field type in DataUtil.
package com.youyi.yyhttplibrary.Bean;

public class AppInfoBean {
}
