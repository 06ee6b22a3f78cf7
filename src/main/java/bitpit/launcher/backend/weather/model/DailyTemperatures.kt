/*
 * Holds a day's six temperatures; the forecast point builds its Fahrenheit form lazily on first
 * read, through a ResultProvider given 5 and the point.
 */
package bitpit.launcher.backend.weather.model

/** A day's temperatures, in one unit. */
class DailyTemperatures(@JvmField val day: Float, @JvmField val min: Float, @JvmField val max: Float, @JvmField val night: Float,
    @JvmField val evening: Float, @JvmField val morning: Float)

/** A day of the forecast; its temperatures also in degrees Fahrenheit. */
class DailyWeatherDataPoint(@JvmField val temperatures: DailyTemperatures) {
    val fahrenheit by lazy(app.iconpack.ResultProvider(5, this))
}
