package besom.api.signalfx.outputs

import besom.types.{Context, Decoder, Output}

/**
 * The constructor is private, so instances come from the decoder below.
 */
final case class DashboardGroupDashboardFilterOverride private (
  negated: Option[Boolean],
  property: String,
  values: List[String]
)

object DashboardGroupDashboardFilterOverride:
  given decoder(using Context): Decoder[DashboardGroupDashboardFilterOverride] =
    besom.internal.Decoder.derived[DashboardGroupDashboardFilterOverride]

  given outputOps: {} with
    extension (output: Output[DashboardGroupDashboardFilterOverride])
      def negated: Output[Option[Boolean]] = output.map(_.negated)
      def property: Output[String] = output.map(_.property)
      def values: Output[List[String]] = output.map(_.values)

  /**
   * Optional fields use flatMap, so a missing value and a missing field give the same None.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[DashboardGroupDashboardFilterOverride]])
      def negated: Output[Option[Boolean]] = output.map(_.flatMap(_.negated))
      def property: Output[Option[String]] = output.map(_.map(_.property))
      def values: Output[Option[List[String]]] = output.map(_.map(_.values))
end DashboardGroupDashboardFilterOverride
