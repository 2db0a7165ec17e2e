/*
 * Holds one metric, its namespace and the list of stats to sync as Outputs, with the encoders that
 * send them to the provider; all three fields are required.
 */
package besom.api.signalfx.aws.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class IntegrationMetricStatsToSyncArgs private (
  metric: Output[String],
  namespace: Output[String],
  stats: Output[List[String]]
)

object IntegrationMetricStatsToSyncArgs:
  /**
   * stats takes a list whose items may each be an Input, and asOutput resolves them into one
   * Output of plain strings, as the field type shows.
   */
  def apply(
    metric: Input[String],
    namespace: Input[String],
    stats: Input[List[Input[String]]]
  )(using Context): IntegrationMetricStatsToSyncArgs =
    new IntegrationMetricStatsToSyncArgs(
      metric = metric.asOutput(isSecret = false),
      namespace = namespace.asOutput(isSecret = false),
      stats = stats.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[IntegrationMetricStatsToSyncArgs] =
    besom.internal.Encoder.derived[IntegrationMetricStatsToSyncArgs]

  given argsEncoder(using Context): ArgsEncoder[IntegrationMetricStatsToSyncArgs] =
    besom.internal.ArgsEncoder.derived[IntegrationMetricStatsToSyncArgs]
end IntegrationMetricStatsToSyncArgs
