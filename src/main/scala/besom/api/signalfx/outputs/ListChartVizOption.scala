/*
 * Models one display option of a list chart as read back from the provider, with a derived decoder
 * and extension getters on wrapped values. The getters let callers reach a single field without
 * mapping the whole value themselves.
 */
package besom.api.signalfx.outputs

import besom.types.*

/**
 * The constructor is private, so values come from the decoder below; label is the only field that
 * is always present.
 */
final case class ListChartVizOption private (
  color: Option[String],
  displayName: Option[String],
  label: String,
  valuePrefix: Option[String],
  valueSuffix: Option[String],
  valueUnit: Option[String]
)

object ListChartVizOption:
  /**
   * A Context must be in scope to summon this decoder.
   */
  given decoder(using Context): Decoder[ListChartVizOption] =
    besom.internal.Decoder.derived[ListChartVizOption]

  given outputOps: {} with
    extension (output: Output[ListChartVizOption])
      def color: Output[Option[String]] = output.map(_.color)
      def displayName: Output[Option[String]] = output.map(_.displayName)
      def label: Output[String] = output.map(_.label)
      def valuePrefix: Output[Option[String]] = output.map(_.valuePrefix)
      def valueSuffix: Output[Option[String]] = output.map(_.valueSuffix)
      def valueUnit: Output[Option[String]] = output.map(_.valueUnit)

  given optionOutputOps: {} with
    extension (output: Output[Option[ListChartVizOption]])
      /**
       * flatMap collapses the nested Option, giving None when either the outer value or the field
       * is absent.
       */
      def color: Output[Option[String]] = output.map(_.flatMap(_.color))
      def displayName: Output[Option[String]] = output.map(_.flatMap(_.displayName))
      /**
       * label is not itself optional, so map wraps it, and an empty outer value yields None.
       */
      def label: Output[Option[String]] = output.map(_.map(_.label))
      def valuePrefix: Output[Option[String]] = output.map(_.flatMap(_.valuePrefix))
      def valueSuffix: Output[Option[String]] = output.map(_.flatMap(_.valueSuffix))
      def valueUnit: Output[Option[String]] = output.map(_.flatMap(_.valueUnit))
