// Stand-in for the monetization SDK's remote-config keys; each has the default used when the
// settings (config.RemoteConfig) hold no value under its name.
package config

enum class RemoteKeys(val defaultValue: String) {
    RATE_ON_EXIT("true"),
    RATE_MODE("VALIDATE_INTENT"),
    SHOWCASE_URL("https://play.google.com/store/apps"),
    UPGRADE_URL("https://play.google.com/store/apps/details?id=com.jalvolix.businesscardmaker"),
}
