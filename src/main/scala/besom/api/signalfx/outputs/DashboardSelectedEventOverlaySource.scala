package besom.api.signalfx.outputs

import besom.types.{Context, Decoder, Output}

/** @param property
  *   Name of the property on which to filter (e.g. `sf_metric`).
  */
final case class DashboardSelectedEventOverlaySource private (
  negated: Option[Boolean],

  property: String,

  values: List[String]

)

object DashboardSelectedEventOverlaySource:
  // Derives a product decoder from the field labels and their decoders
  given decoder(using Context): Decoder[DashboardSelectedEventOverlaySource] =
    besom.internal.Decoder.derived[DashboardSelectedEventOverlaySource]

  /**
   * These let callers read a field straight from an Output without mapping by hand.
   */
  given outputOps: {} with
    extension (output: Output[DashboardSelectedEventOverlaySource])
      def negated: Output[Option[Boolean]] = output.map(_.negated)
      /** Name of the property on which to filter (e.g. `sf_metric`).
      */
      def property: Output[String] = output.map(_.property)
      def values: Output[List[String]] = output.map(_.values)

  /**
   * Each accessor yields None whenever the source itself is None.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[DashboardSelectedEventOverlaySource]])
      /**
       * flatMap folds a missing source and a missing negated flag into one None, so callers cannot
       * tell them apart.
       */
      def negated: Output[Option[Boolean]] = output.map(_.flatMap(_.negated))
      /** Name of the property on which to filter (e.g. `sf_metric`).
      */
      def property: Output[Option[String]] = output.map(_.map(_.property))
      def values: Output[Option[List[String]]] = output.map(_.map(_.values))
